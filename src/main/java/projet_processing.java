/*
 * Runs a Processing sketch that measures mouse clicking speed. ecran picks what draw paints each
 * frame: a title screen or the test screen. mousePressed changes the state that draw reads: it
 * switches screens, resets or picks the time limit, and counts clicks. draw counts compteur down
 * once per frame after the first click. At zero it shows clicks per second and a verdict box drawn
 * by Phrase.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class projet_processing extends PApplet {
/**
 * 0 is the title screen and 1 is the test screen.
 */
int ecran=0;
// duree restante en images (60 images par seconde)
float compteur=600;
/**
 * clic only starts the countdown; vclic is the shown count and the numerator of the speed.
 */
int clic=0;
int vclic=0;
/**
 * Seconds matching compteur's starting frames, kept paired by every reset in mousePressed.
 */
float duree=10;
PImage background,Bouton1,Bouton2,Bouton3,Bouton4;

public void setup(){
  background=loadImage("fond.jpg");
  // 200 pixels wider and drawn at x=-100, so it overhangs both edges equally.
  background.resize(width+200,height);
  Bouton1=loadImage("fondBouton.png");
  Bouton1.resize(150,150);
  Bouton2=loadImage("fondBouton.png");
  Bouton2.resize(150,150);
  Bouton3=loadImage("fondBouton.png");
  Bouton3.resize(150,150);
  Bouton4=loadImage("fondBouton.png");
  Bouton4.resize(150,150);
}
public void draw(){
  if(ecran==0){
    image(background,-100,0);
    textSize(100);
    textAlign(CENTER,CENTER);
    text("Vittest",width/2,height/2-55);
  }else if(ecran==1){
    image(background,-100,0);
    image(Bouton1,width-175,height-200);
    textSize(30);
    fill(255);
    text("Home",width-100,height-125);
    image(Bouton2,width-400,height-200);
    textSize(30);
    text("Restart",width-325,height-125);
    image(Bouton3,75,height-200);
    image(Bouton4,300,height-200);
    textSize(30);
    text("Normal",150,height-125);
    text("Hard",375,height-125);
    fill(200);
    textSize(70);
    text("Testez votre rapidité à la souris",width/2,100);
    fill(200);
    textSize(40);
    text("Nombre de clic :",width/2-400,height/2-250);
    if(clic>=1 && compteur>0){
      compteur-=1;
    }
    // Shows seconds left, e.g. 450 frames gives 7.5.
    text(compteur/60,width/2+350,height/2-250);
    textSize(60);
    text(vclic,width/2,height/2+350);
    if(compteur==0){
      // Clicks divided by timed seconds: 600 frames gives duree 10, 300 frames gives duree 5. Example:
      // 50 clicks in Normal gives 5.0.
      float cps=vclic/duree;
      text(cps,width/2-100,height/2+250);
      text("Cps",width/2+125,height/2+250);
      if(cps<3){
        Phrase("Décevant.");
      } else if(cps<5 && cps>=3){
        Phrase("Branche une souris peut être ?");
      } else if(cps<8 && cps>=5){
        Phrase("Le problème est entre la souris et la chaise je pense !");
      } else if(cps<10 && cps>=8){
        Phrase("Ouais, pas de quoi se vanter !");
      } else if(cps<12 && cps>=10){
        Phrase("Attention, Parkinson te guette !");
      } else if(cps>=12){
        Phrase("À moins que tu ne sois un dieu, tu devrais désactiver ton auto cliqueur !");
      }
    }
  }
}
public void mousePressed(){
  if(mouseButton==LEFT){
    // Home is checked first so it works from every screen; its hit centre is the "Home" label's
    // centre.
    if(EtreUnBouton(width-100,height-125,75)){
      ecran=0;
    }else if(ecran==0 && EtreUnBouton(width/2,height/2-45,222.5f)){
      ecran=1;
      compteur=600;
      clic=0;
      vclic=0;
      duree=10;
    }else if(EtreUnBouton(width-325,height-125,75)){
      ecran=1;
      compteur=600;
      clic=0;
      vclic=0;
      duree=10;
    }else if(EtreUnBouton(150,height-125,75) && (compteur==300 || compteur==600)){
      compteur=600;
      duree=10;
    }else if(EtreUnBouton(375,height-125,75) && (compteur==300 || compteur==600)){
      compteur=300;
      duree=5;
    }else if(compteur >0 && EtreUnBouton(width/2,height/2-45,222.5f)){
      clic++;
      vclic++;
    }
  }
}
/**
 * True when the mouse lies within rayon pixels of (x,y), edge included.
 */
public boolean EtreUnBouton(int x, int y, float rayon){
  if(dist(mouseX,mouseY,x,y)<=rayon){
    return true;
  } else {
    return false;
  }
}
public void Phrase(String texte){
  fill(150);
  stroke(0);
  strokeWeight(4);
  // A 1050 by 150 box centred on the screen, with corners rounded by 25.
  rect(width/2-525,height/2-75,1050,150,25);
  fill(255);
  textAlign(CENTER,CENTER);
  text(texte,width/2,height/2);
}

  public void settings() {  size(1440, 900); }

  static public void main(String[] passedArgs) {
    // Launches the sketch by class name, with any command-line arguments appended.
    String[] appletArgs = new String[] { "projet_processing" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
